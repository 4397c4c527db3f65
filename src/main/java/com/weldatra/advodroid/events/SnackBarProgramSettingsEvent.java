package com.weldatra.advodroid.events;

/**
 * Event posted when the program's submission settings changed, shown as a snackbar.
 */
public final class SnackBarProgramSettingsEvent {
}
