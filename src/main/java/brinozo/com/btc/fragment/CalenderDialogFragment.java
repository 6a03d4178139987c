/*
 * Shows a month grid in a dialog, lets the user page between months, and reports the tapped day as
 * a dd-MM-yyyy string along with the launch type. onCreateView restores the type, falls back to
 * the activity as the listener, and builds the grid. The arrow buttons and the cells from
 * neighbouring months move the shared gregorianCalendarMonth one month at a time through
 * setPreviousMonth or setNextMonth. refreshCalendar then redraws the grid and the title from that
 * calendar. A tap on any day reports it and dismisses the dialog.
 */
package brinozo.com.btc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import brinozo.com.btc.R;
import brinozo.com.btc.adapter.CalendarAdapter;

import java.util.GregorianCalendar;

/**
 * Month grid for picking one date. setLaunchType and setOnDateSelectedListener must be called
 * before the view is created. A dialog that the system recreates, on rotation say, keeps its type
 * and reports to its activity when that activity is an OnDateSelectedListner.
 */
public class CalenderDialogFragment extends DialogFragment {


	/**
	 * Launch type values for setLaunchType. They choose the heading and are returned unchanged in
	 * onDateSelected.
	 */
	public static final String CALENDER_FROM = "CALENDER_FROM";
	public static final String CALENDER_TO = "CALENDER_TO";
	private Context mContext;
	private TextView tv_month,tv_cal_type;
	private GregorianCalendar gregorianCalendarMonth;
	private CalendarAdapter calendarAdapter;
	private OnDateSelectedListner onDateSelectedListener;
	private String calender_type;

	/**
	 * Runs after super.onStart has shown the dialog. It widens the window to the screen width,
	 * fits the height to the content, centres it, and lets back or an outside tap close it.
	 */
	@Override
	public void onStart() {
		super.onStart();
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		getDialog().setCancelable(true);
		getDialog().setCanceledOnTouchOutside(true);
	}



	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mContext = getActivity();
		// Dropping the title has to happen before the dialog's content is set, which is why it is
		// done here rather than in onStart.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The saved type replaces whatever setLaunchType set, but only when the system recreates
		// the dialog.
		if (savedInstanceState != null) {
			calender_type = savedInstanceState.getString("calender_type");
		}
		if (onDateSelectedListener == null && getActivity() instanceof OnDateSelectedListner) {
			onDateSelectedListener = (OnDateSelectedListner) getActivity();
		}
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.calender_compilance, container, false);
		initailiseCalnder(rootView);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("calender_type", calender_type);
	}

	protected void setNextMonth() {
		// MONTH is zero-based. From month 11, the maximum, it moves to month 0 of the next year
		// instead of month 12. Either way it lands on day 1, so a 31st can't overflow a month.
		if (gregorianCalendarMonth.get(GregorianCalendar.MONTH) == gregorianCalendarMonth.getActualMaximum(GregorianCalendar.MONTH)) {
			gregorianCalendarMonth.set((gregorianCalendarMonth.get(GregorianCalendar.YEAR) + 1),
					gregorianCalendarMonth.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			gregorianCalendarMonth.set(gregorianCalendarMonth.get(GregorianCalendar.YEAR),
					gregorianCalendarMonth.get(GregorianCalendar.MONTH) + 1, 1);
		}

	}

	/**
	 * Mirror of setNextMonth: from month 0 it goes to month 11 of the previous year, so January
	 * steps back to December of the year before, again on day 1.
	 */
	protected void setPreviousMonth() {
		if (gregorianCalendarMonth.get(GregorianCalendar.MONTH) == gregorianCalendarMonth.getActualMinimum(GregorianCalendar.MONTH)) {
			gregorianCalendarMonth.set((gregorianCalendarMonth.get(GregorianCalendar.YEAR) - 1),
					gregorianCalendarMonth.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			gregorianCalendarMonth.set(gregorianCalendarMonth.get(GregorianCalendar.YEAR),
					gregorianCalendarMonth.get(GregorianCalendar.MONTH) - 1, 1);
		}

	}

	/**
	 * calendarAdapter was built on this same calendar object. Its days are rebuilt before
	 * notifyDataSetChanged so the grid redraws from the new list, and then the title is
	 * reformatted as the full month name and a four-digit year.
	 */
	public void refreshCalendar() {
		calendarAdapter.refreshDays();
		calendarAdapter.notifyDataSetChanged();
		tv_month.setText(DateFormat.format(
				"MMMM yyyy", gregorianCalendarMonth));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only asks the VM for a collection, which it may ignore.
		System.gc();
	}

	private void initailiseCalnder(View rootView) {

		// Each time the view is built, the grid starts at the current month, so a recreated dialog
		// does not keep the month it was paged to.
		gregorianCalendarMonth = (GregorianCalendar) GregorianCalendar.getInstance();
		calendarAdapter = new CalendarAdapter(getContext(), gregorianCalendarMonth);

		tv_month = (TextView) rootView.findViewById(R.id.tv_month);
		tv_cal_type = (TextView) rootView.findViewById(R.id.tv_cal_type);

		ImageView previous = (ImageView) rootView.findViewById(R.id.iv_previous);
		ImageView next = (ImageView) rootView.findViewById(R.id.iv_next);

		// calender_type must be set by now, since it is dereferenced here. The match ignores case,
		// and any value other than CALENDER_FROM, CALENDER_TO included, gets the to-date heading.
		if(calender_type.equalsIgnoreCase(CalenderDialogFragment.CALENDER_FROM))
		{
			tv_cal_type.setText("Select from date : ");
		}
		else {
			tv_cal_type.setText("Select to date : ");
		}

		tv_month.setText(DateFormat.format(
				"MMMM yyyy", gregorianCalendarMonth));

		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setPreviousMonth();
				refreshCalendar();
			}
		});

		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setNextMonth();
				refreshCalendar();
			}
		});


		GridView gridview = (GridView) rootView.findViewById(R.id.gv_calendar);
		gridview.setAdapter(calendarAdapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Cells hold dates as year, month and day separated by dashes. The day part loses
				// its leading zeros, so 07 becomes 7.
				String selectedGridDate = CalendarAdapter.day_string.get(position);
				int gridvalue = Integer.parseInt(selectedGridDate.split("-")[2].replaceFirst("^0*", ""));
				// cells from the neighbouring months switch the shown month
				if ((gridvalue > 10) && (position < 8)) {
					setPreviousMonth();
					refreshCalendar();
				} else if ((gridvalue < 7) && (position > 28)) {
					setNextMonth();
					refreshCalendar();
				}
				// The reported date is built from the cell's own string, so it keeps that cell's
				// month even when the grid was just paged. The parts yyyy, MM and dd are reordered
				// into dd-MM-yyyy.
				String[] convertedDate = selectedGridDate.split("-");
				// calender_type is passed back so that one listener can tell a from date from a to
				// date.
				// a recreated dialog whose activity takes no dates only closes
				if (onDateSelectedListener != null) {
					onDateSelectedListener.onDateSelected(convertedDate[2]+"-"+convertedDate[1]+"-"+convertedDate[0],calender_type);
				}
				dismiss();
			}
		});

	}
	/**
	 * Must be called before the dialog's view is created. The value is saved across recreation.
	 */
	public void setLaunchType(String calender_type) {
		this.calender_type = calender_type;
	}

	/**
	 * Not saved across recreation; after that, a listener comes only from the activity fallback in
	 * onCreateView.
	 */
	public void setOnDateSelectedListener(OnDateSelectedListner onDateSelectedListener) {
		this.onDateSelectedListener = onDateSelectedListener;
	}

	public interface OnDateSelectedListner
	{
		void onDateSelected(String date,String type);
	}
}
