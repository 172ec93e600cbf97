// Stand-in for the safety SDK's dialog (obfuscated package dialog): its button listener.
package dialog;

public final class CommonDialog {
    public interface ClickListener {
        void onClick();
    }

    private CommonDialog() {
    }
}
