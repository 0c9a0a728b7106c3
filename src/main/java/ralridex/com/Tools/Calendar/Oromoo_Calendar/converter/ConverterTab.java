/*
 * Fragment form that works like ConverterActivity. It inflates its own layout, binds the date
 * fields, spinner, button and four result views, and lets a ConverterPresenter fill or clear the
 * results. Because it is a fragment, views are found on the inflated root inside onCreateView, and
 * the toast uses the host activity as its context.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.converter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class ConverterTab extends Fragment implements ConverterView{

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_converter_tab, container, false);
        gregorianResult = view.findViewById(R.id.gregorian_date);
        ethiopianResult = view.findViewById(R.id.ethiopian_date);
        // The Oromoo result goes to the view with id basque_date, as in ConverterActivity.
        oromooResult = view.findViewById(R.id.basque_date);
        hijriResult = view.findViewById(R.id.hijri_date);
        buttonGetDate = view.findViewById(R.id.button_get_date);
        spinner = view.findViewById(R.id.spinner);
        day = view.findViewById(R.id.day);
        month = view.findViewById(R.id.month);
        year = view.findViewById(R.id.year);
        // Listeners are attached before presenter is assigned. They read it only when an event
        // fires, after onCreateView has returned.
        setListeners();

        presenter = new ConverterPresenter(this);
        return view;
    }

    private void setListeners() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new source calendar empties all four results, so old readings never sit beside
                // inputs meant for another calendar.
                presenter.clearData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        buttonGetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner text selects the case in convertDate. The fields are passed as raw
                // strings and parsed there.
                String selectedCalendar = spinner.getSelectedItem().toString();
                String d = day.getText().toString();
                String m = month.getText().toString();
                String y = year.getText().toString();
                try {
                    presenter.convertDate(selectedCalendar, d, m, y);
                }catch (Exception e){
                    Toast.makeText(getActivity(), R.string.wrong_date_alert, Toast.LENGTH_SHORT).show();
                }
            }
        });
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
        // Reached through clearData whenever the spinner selection changes.
        gregorianResult.setText("");
        oromooResult.setText("");
        ethiopianResult.setText("");
        hijriResult.setText("");
    }
}
