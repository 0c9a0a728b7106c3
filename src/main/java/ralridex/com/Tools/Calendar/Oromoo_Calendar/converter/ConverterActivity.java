/*
 * Full-screen form for converting a date. The user picks a source calendar in the spinner, types
 * day, month and year, and presses the button. ConverterPresenter then converts the date and calls
 * back updateData or clearView to fill or empty the four result views. Any exception from the
 * conversion, such as non-numeric text or an out-of-range field, is caught in the click handler
 * and shown as a short toast, and earlier results stay in place.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class ConverterActivity extends AppCompatActivity implements ConverterView {

    private TextView gregorianResult;
    private TextView ethiopianResult;
    private TextView oromooResult;
    private TextView hijriResult;
    private Button buttonGetDate;
    private Spinner spinner;
    private EditText day;
    private EditText month;
    private EditText year;
    private ConverterPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converter);
        findViews();
        setListeners();
        // The listeners read presenter only when they fire, after onCreate has returned and this
        // field is set.
        presenter = new ConverterPresenter(this);


    }

    private void setListeners() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the source calendar empties the results, so old readings are not shown
                // beside inputs meant for another calendar.
                presenter.clearData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        buttonGetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected item's text must match a case label in convertDate (Gregorian,
                // Hijri or Ethiopian). Any other text leaves the results unchanged.
                String selectedCalendar = spinner.getSelectedItem().toString();
                String d = day.getText().toString();
                String m = month.getText().toString();
                String y = year.getText().toString();
                try {
                    presenter.convertDate(selectedCalendar, d, m, y);
                }catch (Exception e){
                    Toast.makeText(ConverterActivity.this, R.string.wrong_date_alert, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void findViews() {


        gregorianResult = findViewById(R.id.gregorian_date);
        ethiopianResult = findViewById(R.id.ethiopian_date);
        // The Oromoo result is shown in the view with id basque_date.
        oromooResult = findViewById(R.id.basque_date);
        hijriResult = findViewById(R.id.hijri_date);
        buttonGetDate = findViewById(R.id.button_get_date);
        spinner = findViewById(R.id.spinner);
        day = findViewById(R.id.day);
        month = findViewById(R.id.month);
        year = findViewById(R.id.year);
    }

    @Override
    public void updateData(Spannable ethiopianDate, Spannable islamicDate, Spannable gregorianDate, Spannable oromooDate) {
        gregorianResult.setText(gregorianDate);
        oromooResult.setText(oromooDate);
        ethiopianResult.setText(ethiopianDate);
        hijriResult.setText(islamicDate);

    }

    @Override
    public void clearView() {
        gregorianResult.setText("");
        oromooResult.setText("");
        ethiopianResult.setText("");
        hijriResult.setText("");
    }
}
