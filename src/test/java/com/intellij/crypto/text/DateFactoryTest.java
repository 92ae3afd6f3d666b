/*
 * Checks that both forms of createDate give the same GMT instant, FEB_15_2020, for the year, month
 * and day.
 */
package com.intellij.crypto.text;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;

public class DateFactoryTest {

	/** 2020-02-15 00:00 GMT */
	private static final long FEB_15_2020 = 1581724800000L;

	@Test
	public void createsDatesInBothForms() {
		// The hidden zone id is empty, which names GMT.
		assertEquals(FEB_15_2020, DateFactory.createDate(2020, 42L, Calendar.FEBRUARY, 15).getTime());
		// The calendar is set to 13 o'clock, yet the expected instant is still the start of the
		// day, so the calendar form must not keep the calendar's hour.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		calendar.set(Calendar.HOUR_OF_DAY, 13);
		assertEquals(FEB_15_2020, DateFactory.createDate(2020, Calendar.FEBRUARY, 15, calendar).getTime());
	}
}
