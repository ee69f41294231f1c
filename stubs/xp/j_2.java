package xp;

/**
 * Minified name of RxJava 2's SingleEmitter, as the program's own emitter (app.rx.ResultEmitter)
 * implements it: its members are the emitter's own.
 */
public interface j_2 {
}
