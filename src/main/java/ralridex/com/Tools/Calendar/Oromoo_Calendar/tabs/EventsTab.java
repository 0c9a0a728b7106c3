/*
 * Keeps an in-memory list of events that the RecyclerView adapter reads directly. onCreate fills
 * the list from the store and registers with the default EventBus before any view exists. The
 * fragment stays registered until onDestroy, so the list keeps following NewEvent, RemoveEvent and
 * RemoveAllEvent even while the page's view is gone. Each bus handler runs on the main thread,
 * changes the list, then redraws every row.
 */
package ralridex.com.Tools.Calendar.Oromoo_Calendar.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ralridex.com.Tools.Calendar.Oromoo_Calendar.R;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.ads.AdsController;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.NewEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.RemoveAllEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.eventbus.RemoveEvent;
import ralridex.com.Tools.Calendar.Oromoo_Calendar.models.Event;

/**
 * Lists the stored events with their title, description, date and time. It starts from the store,
 * follows new and removed events on the bus, and its remove button posts RemoveEvent, which
 * CalendarTab carries out on the calendar, the alarms and the store.
 */
public class EventsTab extends Fragment {

    /**
     * Day and month have no leading zeros and the time is in 24-hour form, in the device locale:
     * 15 January 2027 at 09:30 prints as 15.1.2027 09:30.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d.M.yyyy HH:mm", Locale.getDefault());
    /**
     * Shared by the adapter and the bus handlers; it is touched only on the main thread, where
     * onCreate runs and the handlers are delivered.
     */
    private final List<Event> events = new ArrayList<>();
    /**
     * Created with the fragment, so a view built again in onCreateView reuses the same adapter and
     * list.
     */
    private final EventsAdapter adapter = new EventsAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        // findAllAsync followed by load blocks until the query is done, so the copy below sees
        // every stored event.
        RealmResults<Event> result = realm.where(Event.class).findAllAsync();
        result.load();
        // Copies the results into the plain list, so after this point changes reach the list only
        // through the bus.
        events.addAll(result);
        realm.close();
        // The guard matters because EventBus rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.events_tab, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_events);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        AdsController.displayBannerAdsEventsTab(view);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NewEvent event) {
        events.add(event.getEvent());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveEvent(RemoveEvent event) {
        // Removes the first element equal to the posted event. If none matches, the list stays as
        // it was, but the rows are still redrawn.
        events.remove(event.getEvent());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveAllEvents(RemoveAllEvent event) {
        events.clear();
        adapter.notifyDataSetChanged();
    }

    private class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.event_row, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listener below posts the event bound at this moment.
            final Event event = events.get(position);
            holder.title.setText(event.getTitle());
            holder.description.setText(event.getDescription());
            holder.time.setText(dateFormat.format(new Date(event.getTimeInMillis())));
            // A new listener is set on every bind, so a recycled row never posts the event it
            // showed before.
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is not dropped here. This fragment is itself subscribed, so
                    // onRemoveEvent removes the row when the bus delivers this post.
                    EventBus.getDefault().post(new RemoveEvent(event));
                }
            });
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView description;
            TextView time;
            View remove;

            ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.text_view_event_title);
                description = view.findViewById(R.id.text_view_event_description);
                time = view.findViewById(R.id.text_view_event_time);
                remove = view.findViewById(R.id.button_remove_event);
            }
        }
    }
}
