/*
 * Checks SeatCount's capping. The maximum defaults to 4 when unset, so 6 seats gives 4. With a
 * maximum of 7, 6 seats gives 6. A count of 0 gives the maximum, 7, and null info gives 4.
 */
package seatcount;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo;

import org.junit.Test;

public class SeatCountTest {

    @Test
    public void theSeatCountIsCappedAtTheMaximumWhichDefaultsToFour() {
        ConfirmInfo info = new ConfirmInfo();
        info.setSeatInfo(new ConfirmInfo.SeatInfo());
        info.getSeatInfo().setSeatCount(6);
        assertEquals(4, SeatCount.getMaxSeats(info));
        assertEquals(4, SeatCount.getSeatCount(info));
        info.getSeatInfo().setMaxSeatCount(7);
        assertEquals(6, SeatCount.getSeatCount(info));
        info.getSeatInfo().setSeatCount(0);
        assertEquals(7, SeatCount.getSeatCount(info));
        assertEquals(4, SeatCount.getSeatCount(null));
    }
}
