/*
 * EmptyHolder subclass that only keeps the shake result activity reference.
 */
package me.pake.ui;

import util.EmptyHolder;

final class ShakeResultHelper extends EmptyHolder {
	
	final ShakeResultActivity activity;
	
	ShakeResultHelper(ShakeResultActivity activity) {
		this.activity = activity;
	}
}
