// Stand-in for the safety SDK's capture values (obfuscated package capture): a name.
package capture;

public class DetectResult {
}
