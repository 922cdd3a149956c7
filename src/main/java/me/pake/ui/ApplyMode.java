/*
 * Marks how ApplyRequester was started; only NORMAL enables its extra result handling.
 */
package me.pake.ui;

enum ApplyMode {
    SAYHI, NORMAL
}
