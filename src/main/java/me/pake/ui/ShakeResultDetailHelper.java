/*
 * EmptyHolder subclass that only keeps the shake result detail activity and adds no behaviour of
 * its own.
 */
package me.pake.ui;

import util.EmptyHolder;

final class ShakeResultDetailHelper extends EmptyHolder {
	
	final ShakeResultDetailActivity activity;
	
	ShakeResultDetailHelper(ShakeResultDetailActivity activity) {
		this.activity = activity;
	}
}
