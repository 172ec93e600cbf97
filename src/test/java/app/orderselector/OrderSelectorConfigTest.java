/*
 * Checks that DispatchTypeSelector.selectOrderRes turns a dispatch type into an ordered list of
 * grab steps. Type 1 gives CHECK_INTERCEPT_STATUS, GRAB_NUTUAL_SELECTION, ASK_IF_PSG_AGREE and
 * QUERY_IF_PSG_AGREE; type 0 gives CHECK_INTERCEPT_STATUS, GRAB_NORMAL and PK. The lists are
 * compared with equals, so both content and order of the steps matter.
 */
package app.orderselector;

import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.ASK_IF_PSG_AGREE;
import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.CHECK_INTERCEPT_STATUS;
import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.GRAB_NORMAL;
import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.GRAB_NUTUAL_SELECTION;
import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.PK;
import static com.didi.sdk.business.core.orderselector.constants.GrabDialogRes.QUERY_IF_PSG_AGREE;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class OrderSelectorConfigTest {

    @Test
    public void dispatchTypeChoosesTheGrabSteps() {
        assertEquals(Arrays.asList(CHECK_INTERCEPT_STATUS, GRAB_NUTUAL_SELECTION, ASK_IF_PSG_AGREE, QUERY_IF_PSG_AGREE),
                OrderSelectorConfig.DispatchTypeSelector.selectOrderRes(1));
        assertEquals(Arrays.asList(CHECK_INTERCEPT_STATUS, GRAB_NORMAL, PK),
                OrderSelectorConfig.DispatchTypeSelector.selectOrderRes(0));
    }
}
