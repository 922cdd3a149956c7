package util;

import java.util.Comparator;

import me.pake.event.TypedMessage;

public final class RecentMessageComparator implements Comparator {
	final MessageDatabase database;

	public RecentMessageComparator(MessageDatabase messageDatabase) {
		database = messageDatabase;
	}
	private static int compareMessages(TypedMessage first, TypedMessage second)
    {
        int i;
        try
        {
            if(first.type > 0 && second.type == 0)
                i = -1;
            else
            if(second.type > 0 && first.type == 0)
                i = 1;
            else
            if((i = second.time.compareTo(first.time)) == 0)
                i = Boolean.compare(first.isUserToUser(), second.isUserToUser());
        }
        catch(Exception exception)
        {
            i = 0;
        }
        return i;
    }

	

	@Override
	public final int compare(Object a, Object b) {
		return compareMessages((TypedMessage) a, (TypedMessage) b);
	}
}
