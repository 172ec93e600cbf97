package keyreport.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportPrefsTest {

    @Test
    public void valuesAreKeptInTheReportPreferences() {
        ReportPrefs.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, ReportPrefs.getFirstTimeRequestCamPer(context));
        assertEquals("", ReportPrefs.getFetchConfigLastModify(context));

        ReportPrefs.setFirstTimeRequestCamPer(context, 1765900000000L);
        ReportPrefs.setFetchConfigLastModify(context, "Wed, 17 Dec 2026 02:00:00 GMT");
        assertEquals(1765900000000L, ReportPrefs.getFirstTimeRequestCamPer(context));
        assertEquals("Wed, 17 Dec 2026 02:00:00 GMT", context.getSharedPreferences("key_report", Context.MODE_PRIVATE)
                .getString("fetch_config_last_modify", null));
    }
}
