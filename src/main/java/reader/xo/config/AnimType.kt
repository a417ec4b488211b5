package reader.xo.config

/** Page-turn animations; SCROLL and STORY show pages one under another. */
enum class AnimType { NONE, COVER, SLIDE, SIMULATION, SCROLL, STORY }
