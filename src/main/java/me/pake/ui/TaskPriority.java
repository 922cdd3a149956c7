package me.pake.ui;

/**
 * Priority of a background status task. Only NORMAL is used.
 */
enum TaskPriority {
    NORMAL
}
