package app.content;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelRoleTest {

    @Test
    public void serverRoleValuesMapToRolesAndAnythingElseIsUnknown() {
        assertEquals(ChannelRole.CHANNEL_CONTRIBUTOR, ChannelRole.Companion.fromValue("channel_contributor"));
        assertEquals(ChannelRole.PROGRAM_ADMIN, ChannelRole.Companion.fromValue("Program_Admin"));
        assertEquals(ChannelRole.UNKNOWN, ChannelRole.Companion.fromValue("owner"));
        assertEquals(ChannelRole.UNKNOWN, ChannelRole.Companion.fromValue(null));
    }
}
