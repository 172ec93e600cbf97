package hybrid.web

/** A JS dialog's result, as the client chain's dialog callbacks get it. */
interface JsResult

/** A JS prompt's result. */
interface JsPromptResult : JsResult

/** Why a page's render process went away. */
interface RenderProcessGoneDetail

/** A failed resource load; getTag is the platform error. */
interface WebResourceError : Tagged
