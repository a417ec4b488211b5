package playerlistener

/** The player service the video module registers (DefaultPlayerListener); its members all have defaults. */
interface PlayerListener
