// Stand-in server part (tests and the start command only): the envelope stack's member queries (OKHttpMa), which
// answer 701 to an unknown token like every member route of that stack.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;

final class EnvelopeRoutes {
    private final StubServer s;

    private EnvelopeRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        EnvelopeRoutes e = new EnvelopeRoutes(s);
        s.route("app/invoice/queryLastOne", true, e::lastInvoice);
    }

    /** The member's newest invoice request (InvoiceDetail: whom to and where, to fill the next one); none: no content. */
    private JSONObject lastInvoice(StubServer.Req req) {
        String memberId = req.member.getString("memberId");
        List<JSONObject> mine = s.rows("invoices", r -> memberId.equals(r.getString("memberId")));
        if (mine.isEmpty())
            return ok(null);
        return ok(pick(mine.get(mine.size() - 1), "invoiceId", "invoiceTo", "invoiceCmp", "taxpayerNo", "invoiceEmail",
                "invoiceType", "invoiceAmt", "invoiceStatus"));
    }
}
