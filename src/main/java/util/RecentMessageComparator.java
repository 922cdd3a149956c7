package util;

import java.util.Comparator;

import me.pake.event.TypedMessage;

public final class RecentMessageComparator implements Comparator {
	final MessageDatabase database;

	public RecentMessageComparator(MessageDatabase messageDatabase) {
		database = messageDatabase;
	}
	private static int compare1(TypedMessage message2, TypedMessage message3)
    {
        int i;
        try
        {
            if(message2.type > 0 && message3.type == 0)
                i = -1;
            else
            if(message3.type > 0 && message2.type == 0)
                i = 1;
            else
            if((i = message3.time.compareTo(message2.time)) == 0)
                i = Boolean.compare(message2.isUserToUser(), message3.isUserToUser());
        }
        catch(Exception exception)
        {
            i = 0;
        }
        return i;
    }

	

	@Override
	public final int compare(Object obj, Object obj1) {
		return compare1((TypedMessage) obj, (TypedMessage) obj1);
	}
}
