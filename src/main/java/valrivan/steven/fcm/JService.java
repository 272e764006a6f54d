/*
 * Extends JPush's JCommonService without adding or overriding anything.
 */
package valrivan.steven.fcm;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService{
}
