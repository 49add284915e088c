package O0

/** Facade under a minified name: a boxed TextAlign value (1 = Left … 6 = End) that Java can build. */
class i_2(val value: Int)
