package me.pake;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R$attr {
}
