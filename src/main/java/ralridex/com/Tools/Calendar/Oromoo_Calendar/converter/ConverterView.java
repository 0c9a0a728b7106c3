/*
 * Callbacks through which ConverterPresenter fills or empties a screen's four result views.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import android.text.Spannable;

public interface ConverterView {
    void updateData(Spannable ethiopianDate, Spannable islamicDate, Spannable gregorianDate, Spannable oromooDate);
    void clearView();
}
