// Stand-in for the finance net SDK's answer (com.xiaojukeji.finance.hebe.net.response.HebeUnifyResponse): a name.
package com.xiaojukeji.finance.hebe.net.response;

public class HebeUnifyResponse {
}
