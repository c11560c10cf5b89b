create table if not exists ZCContentAssess(ID bigint primary key, ContentID bigint, CatalogID bigint, SiteID bigint, ContentType varchar,
	Score double, AddUser varchar, AddTime timestamp, ModifyUser varchar, ModifyTime timestamp);
