package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.User

/**
 * Concrete subclass, so User stays in its generic superclass signature.
 */
class UserTypeToken: a_2<User>()
