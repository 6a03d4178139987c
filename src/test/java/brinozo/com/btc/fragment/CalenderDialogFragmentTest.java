/*
 * Tests the calendar picker dialog under Robolectric. Before each test, the dialog is shown from a
 * plain activity in "from" mode, with a listener that records the picked date and type. Cells are
 * read from CalendarAdapter.day_string, a static list that holds yyyy-MM-dd strings for the grid
 * last built, so it is still readable after the dialog closes. Tests check the grid's layout, the
 * month arrows including steps from day 31, tapping days inside and outside the shown month, and
 * survival across activity recreation.
 */
package brinozo.com.btc.fragment;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.widget.GridView;
import android.widget.TextView;

import brinozo.com.btc.R;
import brinozo.com.btc.adapter.CalendarAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalenderDialogFragmentTest {

    /**
     * Matches the text format of day_string, so a Calendar date can be turned into a cell key for
     * indexOf and contains.
     */
    private final SimpleDateFormat cellFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private CalenderDialogFragment dialog;
    private String pickedDate;
    private String pickedType;

    @Before
    public void showFromAnActivity() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        dialog = new CalenderDialogFragment();
        // The launch type sets the heading text and is passed back to the listener with the picked
        // date.
        dialog.setLaunchType(CalenderDialogFragment.CALENDER_FROM);
        dialog.setOnDateSelectedListener((date, type) -> {
            pickedDate = date;
            pickedType = type;
        });
        dialog.show(host.getSupportFragmentManager(), "calendar");
        // Idling runs the pending fragment transaction, so getView is not null when the tests read
        // it.
        shadowOf(getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks the grid cell whose text equals the given date. An absent date gives position -1, so
     * the test only works for dates in the shown grid.
     */
    private void tap(String cell) {
        GridView grid = (GridView) dialog.getView().findViewById(R.id.gv_calendar);
        int position = CalendarAdapter.day_string.indexOf(cell);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(getMainLooper()).idle();
    }

    private static Calendar firstOfMonth(int monthsFromNow) {
        Calendar month = Calendar.getInstance();
        // Setting day 1 before adding months keeps the result on the first of a month; starting
        // from the 31st would otherwise land on a clamped or shifted day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, monthsFromNow);
        return month;
    }

    /**
     * Day 15 is in the shown month. The listener should receive it as dd-MM-yyyy with the from
     * type, and the dialog should dismiss itself.
     */
    @Test
    public void aTappedDayIsReportedWithTheLaunchTypeAndTheDialogCloses() {
        Calendar day = firstOfMonth(0);
        day.set(Calendar.DAY_OF_MONTH, 15);
        assertEquals("Select from date : ", shown(R.id.tv_cal_type));
        assertEquals(DateFormat.format("MMMM yyyy", day).toString(), shown(R.id.tv_month));

        tap(cellFormat.format(day.getTime()));

        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime()), pickedDate);
        assertEquals(CalenderDialogFragment.CALENDER_FROM, pickedType);
        assertFalse(dialog.isAdded());
    }

    /**
     * The grid should be whole weeks, at most six, with the first of the month after `lead` days
     * of the previous month and the last day of the month in the final row.
     */
    @Test
    public void theGridIsWholeWeeksFromThePreviousMonthToTheNext() {
        Calendar first = firstOfMonth(0);
        // Counts the weekdays before the first, relative to the locale's first day of the week.
        // For example, a month starting on Wednesday (4) with Sunday (1) first gives (4 − 1 + 7) %
        // 7 = 3 leading cells.
        int lead = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        Calendar last = firstOfMonth(1);
        last.add(Calendar.DAY_OF_MONTH, -1);

        assertEquals(0, CalendarAdapter.day_string.size() % 7);
        assertTrue(CalendarAdapter.day_string.size() <= 42);
        assertEquals(lead, CalendarAdapter.day_string.indexOf(cellFormat.format(first.getTime())));
        int lastIndex = CalendarAdapter.day_string.indexOf(cellFormat.format(last.getTime()));
        assertTrue(CalendarAdapter.day_string.size() - lastIndex <= 7);
        GridView grid = (GridView) dialog.getView().findViewById(R.id.gv_calendar);
        TextView inMonth = (TextView) grid.getAdapter().getView(lead, null, grid);
        assertEquals("1", inMonth.getText().toString());
        assertEquals(Color.BLACK, inMonth.getCurrentTextColor());
        // Only when the grid starts with days of the previous month is cell 0 expected in a colour
        // other than black.
        if (lead > 0) {
            assertNotEquals(Color.BLACK, ((TextView) grid.getAdapter().getView(0, null, grid)).getCurrentTextColor());
        }
    }

    @Test
    public void theArrowsMoveAMonthAcrossTheYear() {
        dialog.getView().findViewById(R.id.iv_next).performClick();
        Calendar next = firstOfMonth(1);
        assertEquals(DateFormat.format("MMMM yyyy", next).toString(), shown(R.id.tv_month));
        assertTrue(CalendarAdapter.day_string.contains(cellFormat.format(next.getTime())));

        // One step forward and thirteen back leaves the dialog twelve months before the current
        // month, crossing a year boundary.
        for (int i = 0; i < 13; i++) {
            dialog.getView().findViewById(R.id.iv_previous).performClick();
        }
        Calendar yearAgo = firstOfMonth(-12);
        assertEquals(DateFormat.format("MMMM yyyy", yearAgo).toString(), shown(R.id.tv_month));
        assertTrue(CalendarAdapter.day_string.contains(cellFormat.format(yearAgo.getTime())));
    }

    /**
     * Reflection sets the dialog's private month to day 31. A step that kept the day would run
     * past February, so both directions must still show February.
     */
    @Test
    public void fromTheLastDayOfAMonthTheArrowsMoveOneMonth() throws Exception {
        Field month = CalenderDialogFragment.class.getDeclaredField("gregorianCalendarMonth");
        month.setAccessible(true);
        GregorianCalendar shownMonth = (GregorianCalendar) month.get(dialog);
        Calendar february = new GregorianCalendar(2027, Calendar.FEBRUARY, 1);

        shownMonth.set(2027, Calendar.JANUARY, 31);
        dialog.getView().findViewById(R.id.iv_next).performClick();
        assertEquals(DateFormat.format("MMMM yyyy", february).toString(), shown(R.id.tv_month));

        shownMonth.set(2027, Calendar.MARCH, 31);
        dialog.getView().findViewById(R.id.iv_previous).performClick();
        assertEquals(DateFormat.format("MMMM yyyy", february).toString(), shown(R.id.tv_month));
    }

    @Test
    public void aDialogRecreatedOnRotationKeepsItsTypeAndReportsToItsActivity() {
        ActivityController<DateHost> host = Robolectric.buildActivity(DateHost.class).setup();
        CalenderDialogFragment toDate = new CalenderDialogFragment();
        toDate.setLaunchType(CalenderDialogFragment.CALENDER_TO);
        toDate.setOnDateSelectedListener(host.get());
        toDate.show(host.get().getSupportFragmentManager(), "calendar");
        shadowOf(getMainLooper()).idle();

        // Recreating the activity rebuilds the dialog from saved state. It must keep its to-date
        // heading and report to the new DateHost as its listener.
        host.recreate();
        shadowOf(getMainLooper()).idle();
        dialog = (CalenderDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("calendar");
        assertEquals("Select to date : ", shown(R.id.tv_cal_type));
        // Cell 14 is in the shown month, so the tap picks an ordinary day.
        tap(CalendarAdapter.day_string.get(14));

        assertEquals(CalenderDialogFragment.CALENDER_TO, host.get().pickedType);
    }

    /** An activity that takes the dates its calendar dialogs report. */
    public static class DateHost extends AppCompatActivity implements CalenderDialogFragment.OnDateSelectedListner {
        String pickedType;

        @Override
        public void onDateSelected(String date, String type) {
            pickedType = type;
        }
    }

    /** The month of a grid cell, yyyy-MM; cell 14 is always in the shown month. */
    private static String monthOf(int position) {
        // There are at most six leading days, so cell 14 is at least day 9 of the shown month.
        return CalendarAdapter.day_string.get(position).substring(0, 7);
    }

    /** Moves on to the next month whose grid starts and ends with days of other months. */
    private void toAMonthWithNeighbours() {
        // The loop ends only when cell 0 and the last cell both fall outside the month of cell 14.
        // Each step moves forward one month.
        while (monthOf(0).equals(monthOf(14)) || monthOf(CalendarAdapter.day_string.size() - 1).equals(monthOf(14))) {
            dialog.getView().findViewById(R.id.iv_next).performClick();
        }
    }

    /**
     * Expects the date reported as dd-MM-yyyy and the grid rebuilt around the tapped cell's month.
     */
    private void tapAndCheck(String cell) {
        String[] day = cell.split("-");
        tap(cell);
        assertEquals(day[2] + "-" + day[1] + "-" + day[0], pickedDate);
        assertEquals(cell.substring(0, 7), monthOf(14));
    }

    /**
     * The first tap closes the dialog, so showFromAnActivity shows a fresh one before the second
     * check, which taps a day of the previous month.
     */
    @Test
    public void aDayOfANeighbouringMonthMovesTheGridThereAndIsReported() {
        toAMonthWithNeighbours();
        tapAndCheck(CalendarAdapter.day_string.get(CalendarAdapter.day_string.size() - 1));

        showFromAnActivity();
        toAMonthWithNeighbours();
        tapAndCheck(CalendarAdapter.day_string.get(0));
    }
}
