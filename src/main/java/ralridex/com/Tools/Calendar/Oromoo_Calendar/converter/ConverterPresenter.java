/*
 * Connects a ConverterView to ConverterManager. It parses the three typed fields, picks the source
 * calendar from the spinner's label, builds all four readings and passes them to the view in one
 * updateData call. Exceptions are not caught here, so they reach the view's click handler.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import android.text.Spannable;

public class ConverterPresenter {
    private ConverterView view;

    ConverterPresenter(ConverterView view){
        this.view = view;
    }

    void convertDate(String selectedCalendar, String d, String m, String y){

        Spannable gregorianDate;
        Spannable ethiopianDate;
        Spannable islamicDate;
        Spannable oromooDate;
        // Integer.valueOf throws NumberFormatException on empty or non-numeric text, before any
        // conversion runs.
        int year = Integer.valueOf(y);
        int month = Integer.valueOf(m);
        int day = Integer.valueOf(d);
        // Each case builds all four readings before it calls updateData, so a throw from any one
        // of them leaves the view's previous results on screen. A label that matches no case does
        // nothing.
        switch (selectedCalendar) {
            case "Gregorian":
                // The Gregorian reading runs first, and its Joda constructor rejects invalid
                // fields before the lenient Oromoo conversion is reached.
                gregorianDate = ConverterManager.gregorianToGregorianDate(year, month, day);
                ethiopianDate = ConverterManager.gregorianToEthiopianDate(year, month, day);
                islamicDate = ConverterManager.gregorianToIslamicDate(year, month, day);
                oromooDate = ConverterManager.gregorianToOromooDate(year, month, day);
                // Order follows ConverterView.updateData: Ethiopian, Islamic, Gregorian, then
                // Oromoo.
                view.updateData(ethiopianDate, islamicDate, gregorianDate, oromooDate);
                break;
            case "Hijri":
                gregorianDate = ConverterManager.islamicToGregorianDate(year,month,day);
                ethiopianDate = ConverterManager.islamicToEthiopianDate(year,month,day);
                islamicDate = ConverterManager.islamicToIslamicDate(year,month,day);
                oromooDate = ConverterManager.islamicToOromooDate(year,month,day);
                view.updateData(ethiopianDate, islamicDate, gregorianDate, oromooDate);

                break;
            case "Ethiopian":
                gregorianDate = ConverterManager.ethiopianToGregorianDate(year,month,day);
                ethiopianDate = ConverterManager.ethiopianToEthiopianDate(year,month,day);
                islamicDate = ConverterManager.ethiopianToIslamicDate(year,month,day);
                oromooDate = ConverterManager.ethiopianToOromooDate(year,month,day);
                view.updateData(ethiopianDate, islamicDate, gregorianDate, oromooDate);
                break;
        }

    }
    void clearData(){
        view.clearView();
    }


}
