// Stand-in for the safety SDK's detection engine (obfuscated package algo): a name (the guide page has none).
package algo;

public interface AlgoEngine {
}
