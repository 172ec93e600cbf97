// Stand-in for the safety SDK's capture detection callback (obfuscated package capture): a name.
package capture;

public interface DetectCallback {
}
