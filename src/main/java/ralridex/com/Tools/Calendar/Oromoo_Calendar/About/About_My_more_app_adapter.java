/*
 * Fills a list with other apps, where each row shows a name from the more_app_list string array
 * and the drawable at the same index. The string array sets the row count. Row views are reused
 * when the list offers one.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.About;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;

public class About_My_more_app_adapter extends BaseAdapter {
	private Context context;
	String[] appNames;
	/**
	 * Paired by index with appNames. getView reads images[position] for every position below
	 * appNames.length, so the string array must not have more than these 21 entries, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	int images[] = { R.drawable.ralridex_046, R.drawable.ralridex_005,
			R.drawable.ralridex_037, R.drawable.ralridex_007,
			R.drawable.ralridex_077, R.drawable.ralridex_038,
			R.drawable.ralridex_048, R.drawable.ralridex_032,
			R.drawable.ralridex_074_1, R.drawable.ralridex_036,
			R.drawable.ralridex_033, R.drawable.ralridex_035,
			R.drawable.ralridex_025, R.drawable.ralridex_061,
			R.drawable.ralridex_019, R.drawable.ralridex_060,
			R.drawable.ralridex_054, R.drawable.ralridex_052,
			R.drawable.ralridex_055, R.drawable.ralridex_031,
			R.drawable.ralridex_044 };

	public About_My_more_app_adapter(Context context) {

		this.context = context;
		Resources resources = context.getResources();
		appNames = resources.getStringArray(R.array.more_app_list);

	}

	@Override
	public int getCount() {

		// The count comes from the strings, not the images, which is why the limit above applies.
		return appNames.length;
	}

	@Override
	public Object getItem(int position) {
		return appNames[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the array order stays the
		// same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// A new row is inflated only when the list has none to recycle. Passing false keeps the
		// inflater from attaching the row, because the list adds it itself.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.about_list_more_app, parent, false);

		}
		ImageView t = row.findViewById(R.id.imageView1);
		TextView txt = row.findViewById(R.id.textView1);

		// The image and text are set on every call, so a recycled row never keeps a previous
		// item's content.
		t.setImageResource(images[position]);
		txt.setText(appNames[position]);

		return row;
	}
}
