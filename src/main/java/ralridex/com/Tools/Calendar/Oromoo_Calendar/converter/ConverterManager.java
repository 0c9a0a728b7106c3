/*
 * Builds the labelled result strings for the converter. Each static method takes a day, month and
 * year in a source calendar (Gregorian, Hijri or Ethiopian) and returns one target calendar's
 * reading, using Joda-Time chronologies that keep the same instant and re-read its fields. The
 * Oromoo reading is the Gregorian day, month number and year, shown with Oromoo day and month
 * names. Reading into Hijri adds one day, and reading out of Hijri subtracts one. Methods with a
 * Hijri or Ethiopian source work in UTC, and those with a Gregorian source work in the default
 * zone. Invalid fields throw from the Joda constructors, and the exception reaches the click
 * handlers that call ConverterPresenter.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.chrono.EthiopicChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.utils.ApplicationUtils;

class ConverterManager {


     /**
      * Only formats the input and does not check it. In the Hijri case the presenter runs
      * islamicToGregorianDate first, and its Joda constructor rejects bad fields.
      */
     static Spannable islamicToIslamicDate(int year, int month, int day){
        Spannable temp = new SpannableString("Hijri: "+ day + " - " + ApplicationUtils.getNameOfMonthInIslamic(month) + " - " + year);
        // The bold span covers characters 0 to 5, the word Hijri, and leaves the colon plain. The
        // other labels use Gregorian 9, Ethiopian 9 and Oromoo 6.
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }
     static Spannable islamicToEthiopianDate(int year, int month, int day){
        Chronology ethiopicChronology = EthiopicChronology.getInstanceUTC();
        Chronology hijri =  IslamicChronology.getInstanceUTC();

        // Joda rejects a day beyond the month's length here, such as 30 in a 29-day Hijri month,
        // before the adjustment is applied.
        DateTime dtHijri = new DateTime(year, month, day, 0, 0,  hijri);
        // The one-day Hijri adjustment moves the date itself, so the day before the 1st is the
        // last day of the month before.
        DateTime dateTime = new DateTime(dtHijri, ethiopicChronology).minusDays(1);

        // The Joda weekday is shifted to the lookup's Sunday-first count: Saturday 6 becomes 7 and
        // Sunday 7 becomes 1. No span is set on this label.
        Spannable temp = new SpannableString("Ethiopian: "+ ApplicationUtils.getNameOfDayInEt(dateTime.getDayOfWeek() % 7 + 1) + dateTime.getDayOfMonth() + " - " + ApplicationUtils.getNameOfMonthInEthiopian(dateTime.getMonthOfYear()) + " - " + dateTime.getYear());
        return temp;
    }
     static Spannable islamicToGregorianDate(int year, int month, int day){
        Chronology iso = ISOChronology.getInstanceUTC();
        Chronology hijri =  IslamicChronology.getInstanceUTC();

        DateTime dtHijri = new DateTime(year, month, day, 0, 0,  hijri);
        // Both chronologies are UTC, so the midnight instant stays on the same calendar day before
        // the one-day step back.
        DateTime gregorianDate = new DateTime(dtHijri, iso).minusDays(1);
        // The month name comes from Joda's MMMM pattern in English, not from ApplicationUtils.
        Spannable temp = new SpannableString("Gregorian: " + ApplicationUtils.getNameOfDayInGr(gregorianDate.getDayOfWeek() % 7 + 1) + ", " + gregorianDate.getDayOfMonth() + " - "+gregorianDate.toString("MMMM", Locale.ENGLISH) + " - "+gregorianDate.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable islamicToOromooDate(int year, int month, int day){
        Chronology iso = ISOChronology.getInstanceUTC();
        Chronology hijri =  IslamicChronology.getInstanceUTC();
        DateTime dtHijri = new DateTime(year, month, day, 0, 0,  hijri);
        DateTime gregorianDate = new DateTime(dtHijri, iso).minusDays(1);
        // Joda-Time getDayOfWeek runs from 1 for Monday to 7 for Sunday, and the name lookup
        // counts from 1 for Sunday.
        String dayOfWeek = ApplicationUtils.getNameOfDayInOromoo(gregorianDate.getDayOfWeek() % 7 + 1);
        // The Oromoo month is looked up by the Gregorian month number, 1 to 12. The day of month
        // and the year stay Gregorian.
        String monthOfYear =  ApplicationUtils.getOromooMonth(gregorianDate.getMonthOfYear());
        int yearOfDate = gregorianDate.getYear();
        Spannable temp = new SpannableString("Oromoo: "+ dayOfWeek + ", " + gregorianDate.getDayOfMonth() +" - "+ monthOfYear + " - " + yearOfDate);
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable gregorianToOromooDate(int year, int month, int day){
        // Calendar.getInstance is lenient and rejects nothing itself. In the presenter's Gregorian
        // branch, gregorianToGregorianDate has already rejected bad fields. Only the weekday is
        // read here, and the typed values are printed as given.
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based
        cal.set(year, month - 1, day);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar's DAY_OF_WEEK already counts 1 for Sunday, the same as the lookup, so no shift
        // is needed here, unlike in the Joda-based methods.
        String day_of_week = ApplicationUtils.getNameOfDayInOromoo(dayOfWeek);
        String month_of_year =  ApplicationUtils.getOromooMonth(month);
        Spannable temp = new SpannableString("Oromoo: "+ day_of_week + ", " + day +" - "+ month_of_year + " - " + year);
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable gregorianToGregorianDate(int year, int month, int day){

        // Built at 12:00 in the default zone with the ISO chronology. A day or month out of range
        // throws here.
        DateTime dtISO = new DateTime(year,month,day,12,0);

        // GregorianChronology reads the same date fields as ISO, so this step keeps the typed date
        // and supplies its weekday.
        DateTime gregorianDate = dtISO.withChronology(GregorianChronology.getInstance());
        Spannable temp = new SpannableString("Gregorian: " + ApplicationUtils.getNameOfDayInGr(gregorianDate.getDayOfWeek() % 7 + 1) + ", " + gregorianDate.getDayOfMonth() + " - " + ApplicationUtils.getNameOfMonthInGr(gregorianDate.getMonthOfYear()) +  " - "  + gregorianDate.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;


    }

     static Spannable gregorianToIslamicDate(int year, int month, int day){
        // Midnight in the default zone is read by an Islamic chronology in that same zone, so the
        // Hijri day is the one that contains that midnight.
        DateTime dtISO = new DateTime(year,month,day,0,0);

        // IslamicChronology.getInstance() uses the default zone and Joda-Time's default 16-based
        // leap-year pattern. That is the same pattern as getInstanceUTC in the Hijri-source
        // methods. The one-day Hijri adjustment moves the date, so the day after the 30th is the
        // 1st of the next month.
        DateTime islamicDate = dtISO.withChronology(IslamicChronology.getInstance()).plusDays(1);
        Spannable temp = new SpannableString("Hijri: "+ islamicDate.getDayOfMonth() + " - " + ApplicationUtils.getNameOfMonthInIslamic(islamicDate.getMonthOfYear()) + " - " + islamicDate.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;

    }

     static Spannable gregorianToEthiopianDate(int year, int month, int day){
        // Built at 12:00 on the typed day in the default zone. EthiopicChronology in the same zone
        // reads the same instant, so the Ethiopian fields belong to that day.
        DateTime dtISO = new DateTime(year,month,day,12,0,0, 0);

        DateTime ethiopianDate = dtISO.withChronology(EthiopicChronology.getInstance());
        // The Ethiopian month runs from 1 to 13, so the name lookup must cover a thirteenth month.
        // No weekday is shown in this form.
        Spannable temp = new SpannableString("Ethiopian: " + ethiopianDate.getDayOfMonth() + " - " + ApplicationUtils.getNameOfMonthInEthiopian(ethiopianDate.getMonthOfYear()) + " - " + ethiopianDate.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable ethiopianToEthiopianDate(int year, int month, int day){
        // Formats the input without checking it. In the presenter's Ethiopian branch,
        // ethiopianToGregorianDate runs first and its Joda constructor rejects bad fields.
        Spannable temp =  new SpannableString("Ethiopian: " + day + " - " + ApplicationUtils.getNameOfMonthInEthiopian(month) + " - " + year);
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable ethiopianToGregorianDate(int year, int month, int day){
        Chronology iso = ISOChronology.getInstanceUTC();
        Chronology ethiopicChronology = EthiopicChronology.getInstanceUTC();

        // Joda rejects out-of-range Ethiopian fields here, such as a day beyond the 5 or 6 days of
        // the thirteenth month.
        DateTime dateTime = new DateTime(year, month, day, 0, 0, ethiopicChronology);
        // No one-day shift applies between the Ethiopian and Gregorian readings. Both are UTC, so
        // the same midnight is read straight across.
        DateTime gregorianDate = new DateTime(dateTime, iso);
        Spannable temp = new SpannableString("Gregorian: " + ApplicationUtils.getNameOfDayInGr(gregorianDate.getDayOfWeek() % 7 + 1) + ", " + gregorianDate.getDayOfMonth() + " - " + gregorianDate.toString("MMMM", Locale.ENGLISH) + " - "+gregorianDate.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable ethiopianToIslamicDate(int year, int month, int day){
        Chronology ethiopicChronology = EthiopicChronology.getInstanceUTC();
        Chronology hijri =  IslamicChronology.getInstanceUTC();

        // dateTime holds the Hijri reading of the Ethiopian date, moved a day on by the same
        // adjustment as in gregorianToIslamicDate.
        DateTime dtEthiopian = new DateTime(year, month, day, 0, 0,  ethiopicChronology);
        DateTime dateTime = new DateTime(dtEthiopian, hijri).plusDays(1);
        Spannable temp = new SpannableString("Hijri: "+ dateTime.getDayOfMonth() + " - " + ApplicationUtils.getNameOfMonthInIslamic(dateTime.getMonthOfYear()) + " - " + dateTime.getYear());
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

     static Spannable ethiopianToOromooDate(int year, int month, int day){
        Chronology iso = ISOChronology.getInstanceUTC();
        Chronology ethiopicChronology = EthiopicChronology.getInstanceUTC();
        DateTime dateTime = new DateTime(year, month, day, 0, 0,  ethiopicChronology);
        DateTime gregorianDate = new DateTime(dateTime, iso);

        // Joda's weekday runs from 1 for Monday, and the name lookup counts from 1 for Sunday.
        String dayOfWeek = ApplicationUtils.getNameOfDayInOromoo(gregorianDate.getDayOfWeek() % 7 + 1);
        // The Gregorian month number, 1 to 12, picks the Oromoo month name, the same lookup that
        // gregorianToOromooDate uses.
        String monthOfYear =  ApplicationUtils.getOromooMonth(gregorianDate.getMonthOfYear());
        int yearOfDate = gregorianDate.getYear();
        Spannable temp = new SpannableString("Oromoo: "+ dayOfWeek + ", " + gregorianDate.getDayOfMonth() +" - "+ monthOfYear + " - " + yearOfDate);
        temp.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return temp;
    }

}
