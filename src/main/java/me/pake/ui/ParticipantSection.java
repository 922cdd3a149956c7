/*
 * Fills the container with id container_participants with one inflated item_participant row per
 * non-admin user in the list. It keeps each ParticipantItem so that refresh can rebind them all.
 * EventDetailInitRunnable builds it from userList.users, and ApplyRequester calls refresh after a
 * successful apply.
 */
package me.pake.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.pake.R;
import me.pake.View.LinearContainer;
import me.pake.event.User;

public final class ParticipantSection extends LinearContainer {
    final EventDetailActivity detailActivity;
    private List<ParticipantItem> sections;

    public ParticipantSection(EventDetailActivity eventdetailactivity, Activity activity, List list) {
        super(activity, R.id.container_participants);
        sections = new ArrayList<>();
        this.detailActivity = eventdetailactivity;
        Iterator iterator = list.iterator();
        // Walks the whole list once; for example, users A, admin B and C give two rows, A then C,
        // in list order.
        do {
            if (!iterator.hasNext())
                break;
            User user = (User) iterator.next();
            if (!user.isAdmin()) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_participant, null);
                ParticipantItem participantitem = new ParticipantItem(detailActivity, view, user);
                addItem(view);
                sections.add(participantitem);
            }
        } while (true);
    }

    public final void refresh() {
        ParticipantItem participantitem;
        for (Iterator iterator = sections.iterator(); iterator.hasNext(); participantitem.refresh())
            participantitem = (ParticipantItem) iterator.next();
    }
}
