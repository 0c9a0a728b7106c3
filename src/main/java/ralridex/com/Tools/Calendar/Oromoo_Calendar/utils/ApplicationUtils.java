/*
 * Supplies display labels for Oromoo, Gregorian, Islamic and Ethiopian days and months, plus the
 * Gregorian Easter date as a day of March. Most lookups are static switches that return an empty
 * string for any number outside their range. Oromoo month names instead come from a shared static
 * table, which the instance method init() must fill before getOromooMonth() is called.
 * WidgetProvider calls the day and month lookups and the Easter function while refreshing its
 * widget.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.utils;

import android.util.SparseArray;

public class ApplicationUtils {
	
	/**
	 * Filled only by the instance methods initNameOfMonths()/init(), but read by the static
	 * getOromooMonth(), so some instance must call init() before any month lookup.
	 */
	private static SparseArray oromooMonth = new SparseArray();
	

	
	
	/**
	 * SparseArray.put replaces an existing key, so calling this again leaves the same twelve
	 * entries rather than adding duplicates.
	 */
	public void initNameOfMonths(){
		oromooMonth.put(1, "Amajjii");
		oromooMonth.put(2, "Guraandhala");
		oromooMonth.put(3, "Bitooteessa");
		oromooMonth.put(4, "Eebila");
		oromooMonth.put(5, "Caamsaa");
		oromooMonth.put(6, "Waxabajjii");
		oromooMonth.put(7, "Adoolessa");
		oromooMonth.put(8, "Hagayya");
		oromooMonth.put(9, "Fulbaana");
		oromooMonth.put(10, "Onkololeessa");
		oromooMonth.put(11, "Sadaasa");
		oromooMonth.put(12, "Muddee");
	
	}	

	/**
	 * Valid only for keys 1 to 12 after the table is filled, because an absent key yields null
	 * before toString(). WidgetProvider adds 1 to the zero-based Calendar.MONTH, so January
	 * becomes key 1.
	 */
	public static String getOromooMonth (int numberOfMonth){
		return oromooMonth.get(numberOfMonth).toString();
	}
	/**
	 * Uses the same 1-to-7 numbering as getNameOfDayInGr, where 1 is Sunday, which matches
	 * java.util.Calendar.DAY_OF_WEEK as passed by WidgetProvider.
	 */
	public static String getNameOfDayInOromoo(int dayNumber){
		switch (dayNumber){
			case 1:
				return "Dilbata";
				
			case 2:
				return "Wiixata";
				
			case 3:
				return "Qibxata";
			
			case 4: 
				return"Roobii";
				
		case 5:
			return "Kamisa";
			
		case 6: 
			return "Jimaata";
		
		case 7:
			return "Sanbata";
			default:
				return "";
		}	
	}
	
	public static String getNameOfDayInGr(int dayNumber){
		switch (dayNumber){
		case 1:
			return "Sunday";
			
		case 2:
			return "Monday";
			
		case 3:
			return "Tuesday";
		
		case 4: 
			return "Wednesday";
			
	case 5:
		return "Thursday";
		
	case 6:
		return "Friday";
		
	case 7: 
		return "Saturday";
	
	
	default:
		return "";
	}
}
	/**
	 * Each label ends with its number after two spaces, so 3 gives "March  (3)".
	 */
	public static String getNameOfMonthInGr(int monthNumber) {
		switch (monthNumber) {
		case 1:
			return "January  (" + monthNumber + ")";
			
		case 2:
			return "February  (" + monthNumber + ")";
			
		case 3:
			return "March  (" + monthNumber + ")";
			
		case 4:
			return "April  (" + monthNumber + ")";
			
		case 5:
			return "May  (" + monthNumber + ")";
			
		case 6:
			return "June  (" + monthNumber + ")";
			
		case 7:
			return "July  (" + monthNumber + ")";
			
		case 8:
			return "August  (" + monthNumber + ")";
			
		case 9:
			return "September  (" + monthNumber + ")";
			
		case 10:
			return "October  (" + monthNumber + ")";
			
		case 11:
			return "November  (" + monthNumber + ")";
			
		case 12:
			return "December  (" + monthNumber + ")";
		
		default:
			return "";
		}
	}

	/**
	 * Same 1-to-7 mapping as getNameOfDayInOromoo, with a suffix on each name.
	 */
	public static String getNameOfDayInIs(int dayNumber){
		switch (dayNumber){
			case 1:
				return "Dilbata I";
				
			case 2:
				return "Wiixata I";
				
			case 3:
				return "Qibxata I";
			
			case 4: 
				return"Roobii I";
				
		case 5:
			return "Kamisa I";
			
		case 6: 
			return "Jimaata I";
		
		case 7:
			return "Sanbata I";
			
			default:

				return "";
		}
}

	/**
	 * Uses the same label format as getNameOfMonthInGr, so 9 gives "Ramadan  (9)".
	 */
	public static String getNameOfMonthInIslamic(int monthNumber) {
		switch (monthNumber) {
		case 1:
			return "Muharram" + "  (" + monthNumber + ")";

		case 2:
			return "Safar" + "  (" + monthNumber + ")";

		case 3:
			return "Rabi' al-awwal" + "  (" + monthNumber + ")";

		case 4:
			return "Rabi' al-thani" + "  (" + monthNumber + ")";

		case 5:
			return "Jumada al-awwal" + "  (" + monthNumber + ")";

		case 6:
			return "Jumada al-thani" + "  (" + monthNumber + ")";

		case 7:
			return "Rajab" + "  (" + monthNumber + ")";

		case 8:
			return "Sha'ban" + "  (" + monthNumber + ")";

		case 9:
			return "Ramadan" + "  (" + monthNumber + ")";

		case 10:
			return "Shawwal" + "  (" + monthNumber + ")";

		case 11:
			return "Dhu al-Qi'dah" + "  (" + monthNumber + ")";

		case 12:
			return "Dhu al-Hijjah" + "  (" + monthNumber + ")";

		default:
			return "";
		}
	}



	public static String getNameOfDayInEt(int dayNumber) {
		switch (dayNumber) {
		case 1:
			return "Dilbata ET";

		case 2:
			return "Wiixata ET";

		case 3:
			return "Qibxata ET";

		case 4:
			return "Roobii ET";

		case 5:
			return "Kamisa ET";

		case 6:
			return "Jimaata ET";

		case 7:
			return "Sanbata ET";

		default:
			return "";
		}
	}

	/**
	 * Accepts 13 month numbers, unlike the twelve-month lookups. A single space comes before the
	 * parenthesised number.
	 */
	public static String getNameOfMonthInEthiopian(int monthNumber) {
		switch (monthNumber) {
		case 1:
			return "\u1218\u1235\u12a8\u1228\u121d" + " (" + monthNumber + ")";
		case 2:
			return "ጥቅምት" + " (" + monthNumber + ")";

		case 3:
			return "\u1285\u12f3\u122d" + " (" + monthNumber + ")";

		case 4:
			return "ታኅሣሥ" + " (" + monthNumber + ")";

		case 5:
			return "ጥር" + " (" + monthNumber + ")";

		case 6:
			return "የካቲት" + " (" + monthNumber + ")";

		case 7:
			return "መጋቢት" + " (" + monthNumber + ")";

		case 8:
			return "ሚያዝያ" + " (" + monthNumber + ")";

		case 9:
			return "ግንቦት" + " (" + monthNumber + ")";

		case 10:
			return "ሰኔ" + " (" + monthNumber + ")";

		case 11:
			return "ሐምሌ" + " (" + monthNumber + ")";

		case 12:
			return "ነሐሴ" + " (" + monthNumber + ")";

		case 13:
			return "ጳጉሜ" + " (" + monthNumber + ")";
		default:

			return "";
		}
	}

	/**
	 * Easter Sunday of a Gregorian year, counted as a day of March, so 32 is 1 April. This is the
	 * anonymous Gregorian computus.
	 */
	public static int getEasterDayOfMarch(int year){
		// Example for 2024: a = 10, b = 20 and c = 24, which give h = 4, l = 5 and m = 0. The
		// method returns 31, which is 31 March.
		int a = year % 19, b = year / 100, c = year % 100;
		int h = (19 * a + b - b / 4 - (b - (b + 8) / 25 + 1) / 3 + 15) % 30;
		int l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7;
		int m = (a + 11 * h + 22 * l) / 451;
		// The result stays between 22 and 56, so every Easter date from 22 March to 25 April fits
		// in one int.
		return h + l - 7 * m + 22;
	}

	/****
	 * 
	 * initialize Month names of different calendar
	 */
	public void init(){
		// Only delegates, so the month table is ready after this call.
		initNameOfMonths();
	}



}
