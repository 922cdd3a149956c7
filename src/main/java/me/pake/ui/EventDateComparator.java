/*
 * Orders events newest first by comparing their start times in reverse.
 */
package me.pake.ui;

import java.util.Comparator;

import me.pake.event.Event;

public final class EventDateComparator
    implements Comparator
{

    final UserHistoryActivity activity;

    public EventDateComparator(UserHistoryActivity userhistoryactivity)
    {
        activity = userhistoryactivity;
    }

    private static int compareByDate(Event event, Event event1)
    {
        int i = 0;
        int j;
        try
        {
            // The arguments are swapped so later start times sort earlier. If either lookup or
            // compareTo throws, i stays 0 and the pair counts as equal.
            i = event1.getStartTime().compareTo(event.getStartTime());
            j = i;
        }
        catch(Exception _ex)
        {
            j = i;
        }
        return j;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        Event event = (Event)obj;
        Event event1 = (Event)obj1;
        return compareByDate(event, event1);
    }
}
