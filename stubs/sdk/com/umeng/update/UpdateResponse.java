// Stand-in for Umeng update's UpdateResponse (the stand-in never reports an update).
package com.umeng.update;

public class UpdateResponse {
}
