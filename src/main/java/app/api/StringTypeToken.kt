package app.api

import j.p.d.z.a_2

/**
 * Concrete subclass, so String stays in its generic superclass signature.
 */
class StringTypeToken: a_2<String>()
