package app.logistics

/**
 * Tab of SourceGoodsActivity listing the freight sources the user collected: the same list as
 * AllSourceGoodsFragment, which nothing fills yet (the server has no freight-source request).
 */
class CollectedSourceGoodsFragment : AllSourceGoodsFragment()
