package ralridex.com.Tools.Calendar.Oromoo_Calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.Home;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs.CalendarTab;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationUtils;

public class WidgetProvider extends AppWidgetProvider {

	private int dayOfMonth;
	private String month;
	private int year;
	private String dayOfWeek;
	public static final String EVENT_NUMBER_CHANGED ="action.EVENT_NUMBER_CHANGED";
	private RemoteViews remoteViews;
	private String nameOfHoliday;
	private static final SparseArray<String> holidays = new SparseArray<>();

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Calls ApplicationUtils.getOromooMonth, which throws unless that month table has been
		// filled.
		synchronizeDate();
		// Must run before isHoliday(). The table is refilled on every update, so Easter's days
		// follow the current year.
		initHolidays();
		remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.widget);
		/******* create pending intent *************/
		Intent intent = new Intent(context, Home.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, 0);
		remoteViews.setOnClickPendingIntent(R.id.widget_layout, pendingIntent);		
		remoteViews.setTextViewText(R.id.widget_day_of_month,
				String.valueOf(dayOfMonth));
		remoteViews.setTextViewText(R.id.widget_month, month);
		remoteViews.setTextViewText(R.id.widget_year,
				String.valueOf(year));
		remoteViews.setTextViewText(R.id.widget_day_of_week, dayOfWeek);
		/******* show/hide optional layout depending on stats of it's content *****/
		if (!isHoliday()&&!isAnyEventToday()){
			remoteViews.setViewVisibility(R.id.info_layout, View.GONE);
		}else{
			remoteViews.setViewVisibility(R.id.info_layout, View.VISIBLE);
		}					 
		if (isAnyEventToday()){
			remoteViews.setViewVisibility(R.id.event_bell, View.VISIBLE);			
		}else{
			remoteViews.setViewVisibility(R.id.event_bell, View.GONE);
		}
		if (isHoliday()){
			remoteViews.setViewVisibility(R.id.holiday_name, View.VISIBLE);
		    // nameOfHoliday was set by the isHoliday() call in the condition just above.
		    remoteViews.setTextViewText(R.id.holiday_name, nameOfHoliday);		  		 
		 }else{
			 remoteViews.setViewVisibility(R.id.holiday_name, View.GONE);
		 }
		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);		
				
				
	}
	/*****
	 * 
	 * @return true if there is any event to day
	 */
	private boolean isAnyEventToday(){
		// Reads a static flag set elsewhere in this process, not a fresh query.
		return CalendarTab.isAnyEventsToday;
	}
	
	/******
	 * check if the date of today is holiday or not and store its name
	 * @return true if today is a holiday
	 */
	 private boolean isHoliday() {     	
			Calendar cal = Calendar.getInstance();
			// The keys count the days of a common year, so from March on a leap year's day of the
			// year is one more than its key. For example, 25 December is day 360 then, and key 359.
			int key = cal.get(Calendar.DAY_OF_YEAR);
			if (cal.getActualMaximum(Calendar.DAY_OF_YEAR) == 366 && cal.get(Calendar.MONTH) > Calendar.FEBRUARY) {
				key--;
			}
			// Side effect: stores the name (or null) for the caller to read afterwards.
			nameOfHoliday = holidays.get(key);
			if (nameOfHoliday != null){
			return true;
			}else{
			return false;
			}
	 }
	/*****
	 * add holidays to sparse array with specific date
	 * @return sparse array of holidays with specific date
	 */

	 private SparseArray<String> initHolidays(){
			holidays.clear();
			// Day D of March is key 59 + D in a common year.
			int easter = 59 + ApplicationUtils.getEasterDayOfMarch(Calendar.getInstance().get(Calendar.YEAR));
			holidays.put(1, "New Year");
			holidays.put(6, "Epiphany");
			holidays.put(76, "Father´s Day");
			holidays.put(easter - 3, "Maundy Thursday");
			holidays.put(easter - 2, "Good Friday");
			holidays.put(easter, "Easter");
			holidays.put(easter + 1, "Easter Monday");
			holidays.put(121, "Labour Day");
			holidays.put(227, "Assumption of Mary");
			holidays.put(285, "Columbus Day");
			holidays.put(298, "Regional Holiday Basque Country");
			holidays.put(305, "All Saints");
			holidays.put(340, "Constitution Day Spain");
			holidays.put(342, "Mother´s Day");
			holidays.put(359, "Christmas");
		 return holidays;
	}
	/**
	 * Every broadcast this receiver gets, including EVENT_NUMBER_CHANGED, redraws all instances of
	 * this widget.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisAppWidget = new ComponentName(context.getPackageName(), WidgetProvider.class.getName());
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
		onUpdate(context, appWidgetManager, appWidgetIds);
	}
	/*******
	 * synchronizing date 
	 */

	public void synchronizeDate (){
		Calendar cal = Calendar.getInstance();
		this.dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		this.dayOfWeek = ApplicationUtils.getNameOfDayInOromoo(cal.get(Calendar.DAY_OF_WEEK));
		this.year = cal.get(Calendar.YEAR);
		// month names are keyed 1..12, Calendar.MONTH is zero-based
		this.month = ApplicationUtils.getOromooMonth(cal.get(Calendar.MONTH) + 1);
	
	}
}
