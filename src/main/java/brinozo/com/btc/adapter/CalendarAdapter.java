package brinozo.com.btc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Day cells of the month that the given calendar holds, in whole weeks: the grid starts with the
 * last days of the previous month and ends with the first days of the next, 42 cells at most.
 */
public class CalendarAdapter extends BaseAdapter {

	/**
	 * Every cell of the shown grid as yyyy-MM-dd, in grid order. CalenderDialogFragment reads the
	 * tapped cell from here.
	 */
	public static ArrayList<String> day_string = new ArrayList<>();

	private Context mContext;
	private GregorianCalendar month;

	public CalendarAdapter(Context context, GregorianCalendar month) {
		this.mContext = context;
		this.month = month;
		refreshDays();
	}

	/**
	 * Rebuilds the cells for the month that the calendar holds now.
	 */
	public void refreshDays() {
		day_string.clear();
		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		GregorianCalendar lastDay = (GregorianCalendar) month.clone();
		lastDay.set(GregorianCalendar.DAY_OF_MONTH, lastDay.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
		GregorianCalendar day = (GregorianCalendar) month.clone();
		day.set(GregorianCalendar.DAY_OF_MONTH, 1);
		// back to the first day of the week that holds the 1st
		day.add(GregorianCalendar.DAY_OF_MONTH, -((day.get(GregorianCalendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
		while (!day.after(lastDay) || day_string.size() % 7 != 0) {
			day_string.add(dayFormat.format(day.getTime()));
			day.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}
	}

	@Override
	public int getCount() {
		return day_string.size();
	}

	@Override
	public Object getItem(int position) {
		return day_string.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView dayView = convertView == null ? new TextView(mContext) : (TextView) convertView;
		String[] date = day_string.get(position).split("-");
		dayView.setText(String.valueOf(Integer.parseInt(date[2])));
		dayView.setGravity(Gravity.CENTER);
		dayView.setPadding(0, 24, 0, 24);
		// days of the previous and next months are greyed
		boolean shownMonth = Integer.parseInt(date[1]) == month.get(GregorianCalendar.MONTH) + 1;
		dayView.setTextColor(shownMonth ? Color.BLACK : Color.LTGRAY);
		return dayView;
	}
}
