package emitters

import xp.j_2

/** The block a created Single runs with its emitter (app.rx.CallableSingle's last kind). */
class EmitterFunction(@JvmField val block: (j_2) -> Any)
