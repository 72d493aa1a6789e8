package contract

/** Marker of a screen reading its launch arguments; no caller reads through it. */
interface ArgReader
