/*
 * Fills EventDetailActivity from its loaded event data, reaching everything through
 * loadRunnable.activity. It builds the message adapter, adds a system tip and a footer input panel
 * for organizers, then binds the list, apply button, poster and header texts. It ends by building
 * ParticipantSection from userList.users and moving the list selection.
 */
package me.pake.ui;

import android.view.LayoutInflater;
import android.widget.Button;

import me.pake.R;
import me.pake.event.Message2;
import me.pake.event.User;
import util.cache.ImageLoader;

final class EventDetailInitRunnable implements Runnable {
    final EventLoadRunnable loadRunnable;

    EventDetailInitRunnable(EventLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override   // java.lang.Runnable
    public final void run() {
        // The adapter keeps this list itself, so later addItem calls append to
        // mEventData.userList.participants.
        loadRunnable.activity.participantAdapter = new ParticipantAdapter(loadRunnable.activity, loadRunnable.activity, loadRunnable.activity.mEventData.userList.participants);
        if (loadRunnable.activity.mEventData.getOrCreateCurrentUser().isOrganizer()) {
            User user = User.systemUser();
            User eventUser = new User(loadRunnable.activity.mEventData);
            Message2 message = new Message2(user, eventUser, "\u5c0f\u8db4\u63d0\u793a\uff1a\u7fa4\u91cc\u8fd9\u4e48\u591a\u4eba\u90fd\u5728\u804a\u4e9b\u4ec0\u4e48\u5462\uff0c\u6253\u58f0\u62db\u547c\u5c31\u80fd\u770b\u5230\u5927\u5bb6\u7684\u804a\u5929\u5566\uff01");
            loadRunnable.activity.participantAdapter.addItem(message);
            // Inflated with no parent and kept in inputPanel, so ApplyRequester.onApplyResult can
            // later remove it from the list; its button submits a SAYHI apply with type 2.
            loadRunnable.activity.inputPanel = LayoutInflater.from(loadRunnable.activity).inflate(R.layout.item_input_say_hi, null);
            Button button = (Button)loadRunnable.activity.inputPanel.findViewById(R.id.input_say_hi);
            button.setOnClickListener(new SayHiClickListener(this));
            loadRunnable.activity.listView.addFooterView(loadRunnable.activity.inputPanel);
        }
        loadRunnable.activity.listView.setAdapter(loadRunnable.activity.participantAdapter);
        loadRunnable.activity.setUserApplyButton();
        ImageLoader.display(loadRunnable.activity.getApplicationContext(), loadRunnable.activity.posterView, loadRunnable.activity.mEventData.getCreator().getSmallAvatarUrl(), R.drawable.ico_loader);
        loadRunnable.activity.titleView.setText(loadRunnable.activity.mEventData.getTitle());
        // The pairings are as written: dateView shows the description, detailView the location,
        // and addressView the formatted start date and time.
        loadRunnable.activity.dateView.setText(loadRunnable.activity.mEventData.getDescription());
        loadRunnable.activity.detailView.setText(loadRunnable.activity.mEventData.getLocation());
        loadRunnable.activity.detailView.setSelected(true);
        loadRunnable.activity.addressView.setText(loadRunnable.activity.mEventData.formatStartDateTime());
        // This runs after the header fields are set. It adds the current user only when no
        // current user is found.
        if (loadRunnable.activity.mEventData.findCurrentUser() == null)
            loadRunnable.activity.mEventData.addCurrentUser();
        loadRunnable.activity.participantSection = new ParticipantSection(loadRunnable.activity, loadRunnable.activity, loadRunnable.activity.mEventData.userList.users);
        // Selects position participants.size(), the row after the last message. For example, with
        // 3 messages including the organizer tip added above, position 3 is the footer.
        loadRunnable.activity.listView.setSelection(loadRunnable.activity.mEventData.userList.participants.size());
    }
}
