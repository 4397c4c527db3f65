package com.weldatra.advodroid.util.log;

/** The log facade under the name these callers import. */
public class Logger extends logging.Logger {
}
