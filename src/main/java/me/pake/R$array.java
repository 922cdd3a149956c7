package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$array {
    /**
     * As the only array it takes entry 0 under type byte 0x0a, giving 0x7f0a0000.
     */
    public static final int image=0x7f0a0000;
}
