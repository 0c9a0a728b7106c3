/*
 * Binds a list of Holiday objects into RecyclerView rows, putting each one's date and name into
 * two text views. The adapter keeps the list it was given rather than a copy, so callers that
 * change that list must notify the adapter.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Holiday;

public class HolidaysAdapter extends RecyclerView.Adapter<HolidaysAdapter.ViewHolder> {
    private List<Holiday> holidayList;

    public HolidaysAdapter(List<Holiday> holidayList){
        this.holidayList = holidayList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the row correct layout params. Passing false leaves attaching to
        // the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holiday_row,  parent,
                false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Holiday holiday = holidayList.get(position);
        holder.date.setText(holiday.getDate());
        holder.holidayName.setText(holiday.getName());
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list. A null list would throw here.
        return holidayList.size();
    }


    /**
     * Looks up the two text views once per inflated row, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView date;
        TextView holidayName;
        ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.text_view_date);
            holidayName = view.findViewById(R.id.text_view_holiday);
        }

    }
}
