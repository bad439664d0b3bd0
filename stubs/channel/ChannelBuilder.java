// Stands in for androidx.tvprovider's Channel.Builder (the library is not served): the column
// values of a channel row, new or copied from a channel read before. The int constructor is the
// merged class's kind, which only selects an empty builder here.
package channel;

import android.content.ContentValues;

import tvprovider.PreviewProgramData;

public final class ChannelBuilder {
    public final ContentValues values;

    public ChannelBuilder(int kind) {
        this.values = new ContentValues();
    }

    public ChannelBuilder(PreviewProgramData channel) {
        this.values = new ContentValues(channel.values);
    }
}
