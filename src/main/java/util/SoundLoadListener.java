package util;

import android.media.SoundPool;

final class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {
	final MessageDatabase database;

	SoundLoadListener(MessageDatabase messageDatabase) {
		database = messageDatabase;
	}

	@Override
	public final void onLoadComplete(SoundPool soundpool, int i, int j) {
		MessageDatabase messagedatabase = database;
		int k = messagedatabase.soundId;
		soundpool.play(k, 1.0F, 1.0F, 0, 0, 1.0F);
	}

}
