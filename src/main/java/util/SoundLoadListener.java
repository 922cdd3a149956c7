package util;

import android.media.SoundPool;

final class SoundLoadListener implements android.media.SoundPool.OnLoadCompleteListener {
	final MessageDatabase database;

	SoundLoadListener(MessageDatabase messageDatabase) {
		database = messageDatabase;
	}

	@Override
	public final void onLoadComplete(SoundPool soundpool, int sampleId, int status) {
		soundpool.play(database.soundId, 1.0F, 1.0F, 0, 0, 1.0F);
	}

}
