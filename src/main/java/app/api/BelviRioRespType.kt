package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.BelviRioResp

/**
 * Subclass with no members that fixes a_2's type argument to BelviRioResp.
 */
class BelviRioRespType : a_2<BelviRioResp>()
