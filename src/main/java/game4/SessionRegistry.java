/*
 * Holds a static list of Session objects with at most one per peer id, found by a linear scan on
 * peer.id.
 */
package game4;

// Keeps one Session per peer.
public final class SessionRegistry
{

  private static SyncVector entries;

  static
  {
    Static.regClass(29);
    cinitclone();
  }

  public static void cinitclone()
  {
    // Runs from the static initializer; calling it again replaces the list and drops all sessions.
    entries = new SyncVector();
  }

  public static void clears()
  {
  }

  public static Session findByCode(short code)
  {
    for (int i = 0; i < entries.size(); i++)
    {
      Session session = (Session)entries.elementAt(i);
      if (session.peer.id == code)
        return session;
    }
    return null;
  }

  public static void put(Peer peer, String games)
  {
    // If create returns null, nothing changes and any existing session for this peer stays.
    Session session= Session.create(peer, games);
    if (session != null)
    {
      // If a Session already existed for this peer, replace it.
      for (int i = 0; i < entries.size(); i++)
      {
        Session oldSession = (Session)entries.elementAt(i);
        if (oldSession.peer.id == peer.id)
        {
          // The replacement keeps the old entry's position in the list.
          entries.setElementAt(session, i);
          return;
        }
      }
      // Otherwise add a new Session.
      entries.addElement(session);
    }
  }

  public static void remove(Peer peer)
  {
    for (int i = 0; i < entries.size(); i++)
    {
      if (((Session)entries.elementAt(i)).peer.id == peer.id)
      {
        // Only the first match is removed, which is enough while put keeps ids unique.
        entries.removeElementAt(i);
        break;
      }
    }
  }
}
