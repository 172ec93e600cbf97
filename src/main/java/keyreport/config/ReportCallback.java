/*
 * Two-method callback: implementers react to a confirm and to a dismiss.
 */
package keyreport.config;

public interface ReportCallback {

    void onConfirm();

    void onDismiss();
}
