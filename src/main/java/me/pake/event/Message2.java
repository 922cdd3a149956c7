/*
 * Holds a message between two User objects, built from a record, a JSON object, raw strings or
 * existing users, and every constructor swallows exceptions, so fields may stay null. The text
 * goes through parseContent, which unpacks a JSON envelope carrying each party's name and sex, and
 * toJson writes that envelope back. The userId prefixes decide the icon and display name. send
 * sets status to 2 and passes the message to the XMPP daemon with a callback.
 */
package me.pake.event;

import android.app.Activity;

import java.util.Date;

import b.b.a.b.f;
import org.json.JSONException;
import org.json.JSONObject;

import me.pake.PakeApplication;
import me.pake.PakeUtils;

public class Message2 {

   /**
    * Starts at 0; send sets it to 2, and setStatus can set any value.
    */
   private int status = 0;
   public User from;
   public String content;
   public Date deadline;
   public Date time;
   public User to;

   public Message2(f record){
      super();

      // Time and deadline are never set here and stay null; a failure leaves every later field
      // null too.
      try{
         this.from = new User(PakeUtils.truncate(record.i()));
         this.to = new User(PakeUtils.truncate(record.h()));
         this.parseContent(record.b());
      }catch(Exception ignored){
      }
   }

   public Message2(JSONObject json) {
      super();
      try {
         // A missing "time" falls back to the construction moment, while deadline is always epoch
         // 0.
         this.time = new Date(json.optLong("time", System.currentTimeMillis()));
         this.deadline = new Date(0L);
         this.from = new User(PakeUtils.truncate(json.optString("from")));
         this.to = new User(PakeUtils.truncate(json.optString("to")));
         // parseContent runs last because it writes name and sex into the from and to users
         // created just above.
         this.parseContent(json.optString("content"));
      } catch (Exception ex) {

      }
   }

   public Message2(String from, String to, String content, long time, long deadline) {
      super();

      try{
         this.from = new User(PakeUtils.truncate(from));
         this.to = new User(PakeUtils.truncate(to));
         this.time = new Date(time);
         this.deadline = new Date(deadline);
         this.parseContent(content);
      } catch(Exception ignored){

      }
   }

   public Message2(User from, User to, String content){
      super();

      try {
         this.from = from;
         this.to = to;
         // Content is kept as given, not parsed, and time and deadline are both set to now.
         this.content = content;
         this.time = new Date();
         this.deadline = new Date();
      } catch(Exception ignored){

      }
   }

   // Reads sender/recipient details and text from a JSON payload; falls back to the raw text.
   private void parseContent(String raw) {
      try {
         // For example, raw "hi" is not JSON, so the catch keeps "hi";
         // {"content":"hi","to":{"name":"A"}} sets to.username "A", to.sex 0 and content "hi",
         // leaving from unchanged.
         JSONObject json = new JSONObject(raw);
         JSONObject fromJson = json.optJSONObject("from");
         if(fromJson != null) {
            this.from.sex = fromJson.optInt("sex", 0);
            this.from.username = fromJson.optString("name", "");
         }

         JSONObject toJson = json.optJSONObject("to");
         if(toJson != null) {
            this.to.sex = toJson.optInt("sex", 0);
            this.to.username = toJson.optString("name", "");
         }

         // Valid JSON without "content" yields an empty string, not the raw text.
         this.content = json.optString("content", "");
      } catch (JSONException ex) {
         this.content = raw;
         ex.printStackTrace();
      }

   }

   public final String toJson() {
      String result;
      try {
         JSONObject json = new JSONObject();
         JSONObject fromJson = new JSONObject();
         fromJson.put("name", this.from.username);
         fromJson.put("sex", this.from.sex);
         json.put("from", fromJson);
         JSONObject toJson = new JSONObject();
         toJson.put("name", this.to.username);
         toJson.put("sex", this.to.sex);
         json.put("to", toJson);
         json.put("content", this.content);
         result = json.toString();
         return result;
      } catch(JSONException ex) {
         ex.printStackTrace();
         // On failure the bare content is returned, without the envelope.
         result = this.content;
      }
      return result;
   }

   public final void setStatus(int status) {
      this.status = status;
   }

   public final void send(Activity activity, Runnable callback) {
      this.status = 2;
      PakeApplication.getXmppDaemon().sendMessage(activity, this, callback);
   }

   public final String getIconUrl() {
      // Enterprise recipients get an image URL built from their userId; all others get the
      // recipient's small avatar.
      return this.isToEnterprise()?Event.buildImageUrl(this.to.userId):this.to.getSmallAvatarUrl();

   }

   // The first character of a user id tells its kind: 'u' user, 's' system, 'e' enterprise.
   public final boolean isUserToUser() {
      boolean val = false;
      try {
         // A null or empty userId throws, which is caught, so the result is false.
         val = this.to.userId.charAt(0) == 'u' && this.from.userId.charAt(0) == 'u';
      } catch(Exception ignored) {

      }
      return val;
   }

   public final boolean isFromSystem() {
      boolean val = false;
      try {
         val = this.from.userId.charAt(0) == 's';
      } catch(Exception ignored) {

      }
      return val;
   }

   public final boolean isToEnterprise() {
      boolean val = false;
      try {
         val = this.to.userId.charAt(0) == 'e';
      } catch(Exception ignored) {
      }
      return val;
   }

   public final String getDisplayName() {
      String name;
      if(this.isUserToUser()) {
         // Shows the other party: the recipient if the current user sent it, otherwise the sender.
         name = this.from.isCurrentUser()?this.to.username:this.from.username;
         return name;
      } else {
         // Any other message shows the enterprise's display name, or a fixed label when the
         // recipient is not an enterprise.
         name = this.isToEnterprise()?this.to.getDisplayName():"系统消息";
         return name;
      }
   }

   public final int getStatus(){
      return this.status;
   }
}
