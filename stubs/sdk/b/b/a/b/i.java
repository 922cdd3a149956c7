// Stand-in for the obfuscated XMPP client's Message.Type.
package b.b.a.b;

public enum i {
    chat, groupchat
}
